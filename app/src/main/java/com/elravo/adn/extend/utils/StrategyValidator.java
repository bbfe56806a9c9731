/*
 * Checks a strategy JSON string for its required layout fields and, as a side effect, starts
 * downloading each icon image so it gets cached. The result is true only when "border" is an
 * object with a positive "height", "contents" holds at least one entry and that first entry has a
 * non-empty "title". Any parse or access exception is logged and yields false.
 */
package com.elravo.adn.extend.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import org.json.JSONArray;
import org.json.JSONObject;

public class StrategyValidator {


    public static boolean validateStrategyJson(@NonNull Context context, @NonNull String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);

            JSONObject borderObject = jsonObject.optJSONObject("border");
            if (borderObject == null) { // border 不能为空
                return false;
            }

            // optInt gives 0 for a missing or non-numeric height, so such input fails this check.
            int height = borderObject.optInt("height");
            if (height <= 0) { // height 必须大于0
                return false;
            }

            JSONArray contents = jsonObject.optJSONArray("contents");
            if (contents == null || contents.length() <= 0) {
                return false;
            }
            // If the first entry is not an object this is null, and the call on it below throws
            // into the catch, returning false.
            JSONObject contentObj = contents.optJSONObject(0);
            if (TextUtils.isEmpty(contentObj.optString("title"))) { // title不能为空
                return false;
            }
            JSONArray iconArray = jsonObject.optJSONArray("icons");
            if (iconArray == null || iconArray.length() == 0) { // 图标可以为空

            } else {
                for (int i = 0; i < iconArray.length(); i++) {
                    JSONObject iconObj = iconArray.optJSONObject(i);
                    if (iconObj == null) {
                        continue;
                    }
                    String imageUrl = iconObj.optString("image_url");
                    // The null callback means icon downloads never affect the result, and an entry
                    // without "image_url" yields an empty string that downloadImage rejects at
                    // once.
                    ImageLoadUtils.downloadImage(imageUrl, null);
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLogger.log("策略字段数据验证异常");
        }
        return false;
    }


}
