package com.elravo.sdk.business.fetchad;

import com.elravo.sdk.business.adn.adapter.AdnAdapter;

import java.util.List;

/** One mediation node: adapters loaded together, tried in priority order (lowest first). */
public class AdnNode {
    /**
     * Lower values load first; nodes of equal priority keep their config order.
     */
    public final int priority;
    public final List<AdnAdapter> adapters;

    public AdnNode(int priority, List<AdnAdapter> adapters) {
        this.priority = priority;
        this.adapters = adapters;
    }
}
