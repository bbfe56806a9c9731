package refresh

/**
 * An alias, so callers use the SmartRefreshLayout state type without its package.
 */
typealias RefreshState = com.scwang.smart.refresh.layout.constant.RefreshState
