package com.elravo.sdk.business.fetchad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.api.AdError;
import com.elravo.sdk.business.adn.adapter.AdnAdapter;
import com.elravo.sdk.business.config.server.AdTypeConfig;
import com.elravo.sdk.business.engine.AdRequestContext;
import com.elravo.sdk.service.FetchStateService;
import com.elravo.sdk.util.TaskScheduler;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The mediation's fetch step: checks the slot's config, then loads its nodes in priority order. All
 * adapters of a node load at once; the first node with any fill is delivered, a node with none passes to
 * the next. Answers come back on the work thread the timeout runs on, so only the first of success,
 * failure and timeout reaches the listener.
 */
public class PriorityFetchAdExecutor extends FetchAdExecutor {

    public PriorityFetchAdExecutor(@NonNull AdRequestContext context, @Nullable FetchAdCallback listener) {
        super(context, listener);
    }

    @Override
    public void fetch() {
        AdTypeConfig config = context.getConfigManager().getAdTypeConfig();
        JSONArray mediations = config.getMediations(context.getSlotKey());
        int code = validateConfig(mediations, config);
        // Fails before onFetchStarted and startTimeout, so on this path no timer is armed and
        // nothing is recorded.
        if (code != 200) {
            notifyFailure(new AdError(code, "config check failed"));
            return;
        }
        nodes = parseNodes(mediations);
        // Recorded and timed before the first load is posted, so the timeout covers the loading of
        // every node.
        FetchStateService.onFetchStarted(context);
        startTimeout();
        // Loading starts on the work thread, and every load result is handled there too, so
        // pending and filled are touched by one thread only.
        TaskScheduler.post(TaskScheduler.THREAD_WORK, new Runnable() {
            @Override
            public void run() {
                loadNode(0);
            }
        });
    }

    private void loadNode(final int index) {
        // Null after a timeout or another outcome, which stops the walk to further nodes.
        if (listener == null) {
            return;
        }
        // All nodes tried without fill, or no nodes parsed at all, ends in NO_FILL.
        if (index >= nodes.size()) {
            notifyFailure(AdError.NO_FILL);
            return;
        }
        final List<AdnAdapter> adapters = nodes.get(index).adapters;
        if (adapters.isEmpty()) {
            loadNode(index + 1);
            return;
        }
        final List<AdnAdapter> filled = new ArrayList<>();
        // An array so the anonymous callbacks can count down a shared value, starting at one per
        // adapter of this node.
        final int[] pending = {adapters.size()};
        for (AdnAdapter adapter : adapters) {
            adapter.loadAd(context, new AdnAdapter.LoadListener() {
                @Override
                public void onLoadResult(final AdnAdapter adapter, final boolean isFilled) {
                    // Moved back onto the work thread whatever thread the adapter answers on.
                    TaskScheduler.post(TaskScheduler.THREAD_WORK, new Runnable() {
                        @Override
                        public void run() {
                            if (isFilled) {
                                // Filled adapters are kept in the order they answered, not in
                                // config order.
                                filled.add(adapter);
                            }
                            // Only the node's last answer decides. Example: with three adapters
                            // and one fill, the third answer delivers a one-item list. An adapter
                            // that never answers leaves the node to the timeout.
                            if (--pending[0] > 0 || listener == null) {
                                return;
                            }
                            if (filled.isEmpty()) {
                                loadNode(index + 1);
                            } else {
                                notifySuccess(filled);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * Entries that are not objects are skipped. An entry without adns, or whose adapters all fail
     * to create, gives an empty node that loadNode passes over. A missing priority reads as 0.
     */
    private static List<AdnNode> parseNodes(JSONArray mediations) {
        List<AdnNode> result = new ArrayList<>();
        for (int i = 0; i < mediations.length(); i++) {
            JSONObject mediation = mediations.optJSONObject(i);
            if (mediation == null) {
                continue;
            }
            List<AdnAdapter> adapters = new ArrayList<>();
            JSONArray adns = mediation.optJSONArray(KEY_ADNS);
            for (int j = 0; adns != null && j < adns.length(); j++) {
                AdnAdapter adapter = AdnAdapter.create(adns.optJSONObject(j));
                if (adapter != null) {
                    adapters.add(adapter);
                }
            }
            result.add(new AdnNode(mediation.optInt(KEY_PRIORITY), adapters));
        }
        Collections.sort(result, new Comparator<AdnNode>() {
            @Override
            public int compare(AdnNode a, AdnNode b) {
                return Integer.compare(a.priority, b.priority);
            }
        });
        return result;
    }
}
