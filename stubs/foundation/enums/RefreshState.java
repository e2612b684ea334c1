// Stand-in for the maker's base library enum foundation.enums.RefreshState.
package foundation.enums;

/**
 * What a list request was started by: the first load, a pull-to-refresh or a load-more.
 */
public enum RefreshState {
    LS_INIT, LS_Refresh, LS_LoadMore
}
