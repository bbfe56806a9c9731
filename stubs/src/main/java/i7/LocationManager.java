package i7;

import android.app.ActivityThread;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the location client (a map vendor's SDK, not served), over Android's own location
 * service: one fix from the first enabled provider, its place names from the platform geocoder,
 * then the listener is told.
 */
public final class LocationManager {
    public interface LocationListener {
        /** isError: no fix could be had. */
        boolean onLocation(double latitude, double longitude, String cityCode, boolean isError);
    }

    /** A place: names from the geocoder; the city and area codes are its postal code. */
    public static final class Place {
        public final String province;
        public final String city;
        public final String cityCode;
        public final String district;
        public final String adcode;

        Place(Address a) {
            province = a.getAdminArea();
            city = a.getLocality();
            district = a.getSubLocality();
            cityCode = a.getPostalCode();
            adcode = a.getPostalCode();
        }
    }

    private static android.location.LocationManager client;
    private static LocationListener listener;
    private static volatile Place place;

    private LocationManager() {
    }

    public static void initClient() {
        if (client == null) {
            client = (android.location.LocationManager) ActivityThread.currentApplication()
                    .getSystemService(Context.LOCATION_SERVICE);
        }
    }

    public static void setListener(LocationListener l) {
        listener = l;
    }

    public static Place getLocation() {
        return place;
    }

    @SuppressWarnings({"MissingPermission", "deprecation"})
    public static void startLocating() {
        initClient();
        try {
            for (String provider : client.getProviders(true)) {
                client.requestSingleUpdate(provider, LocationManager::onFix, Looper.getMainLooper());
                return;
            }
        } catch (SecurityException ignored) {
            // no permission: reported as an error below
        }
        tell(0, 0, null, true);
    }

    private static void onFix(Location location) {
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        new Thread(() -> {
            try {
                List<Address> found = new Geocoder(ActivityThread.currentApplication(), Locale.CHINA).getFromLocation(lat, lon, 1);
                if (found != null && !found.isEmpty()) {
                    place = new Place(found.get(0));
                }
            } catch (Exception ignored) {
                // no geocoder: the fix is told without place names
            }
            Place p = place;
            tell(lat, lon, p == null ? null : p.cityCode, false);
        }, "geocoder").start();
    }

    private static void tell(double lat, double lon, String cityCode, boolean isError) {
        LocationListener l = listener;
        if (l != null) {
            new Handler(Looper.getMainLooper()).post(() -> l.onLocation(lat, lon, cityCode, isError));
        }
    }
}
