package com.meltezo.adsdkgroup.model;

import java.util.List;
import java.util.Map;

/** The ads of one ad unit: their infos by id, and the order to try them in. */
public class AdEntity {
    public Map<String, AdInfo> adInfo;
    /**
     * The order to try ads in. adInfo is keyed by String, not by these Integers.
     */
    public List<Integer> adIdList;

    public static class AdInfo {
        public int currentId;
    }
}
