package c7

/** What a shown ad tells its page. */
open class AdCallback {
    /**
     * Both default to no-ops, so a page overrides only what it needs.
     */
    open fun onAdShow() {}

    open fun onAdClosed() {}
}
