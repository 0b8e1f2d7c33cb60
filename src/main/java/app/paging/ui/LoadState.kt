package app.paging.ui

/**
 * 定义加载状态。
 */
enum class LoadState {
    /** 初始状态 */ NoAction,           // 初始状态
    /** 正在刷新 */ Refresh,            // 正在刷新
    /** 刷新完成 */ FinishRefresh,      // 刷新完成
    /** 刷新出错 */ RefreshError,       // 刷新出错
    /** 刷新完成且无更多数据 */ RefreshWithNoMoreData,// 刷新完成且无更多数据
    /** 正在加载更多 */ Loading,           // 正在加载更多
    /** 加载更多完成 */ FinishLoading,      // 加载更多完成
    /** 加载更多出错 */ LoadingError,       // 加载更多出错
    /** 加载更多完成且无更多数据 */ LoadingWithNoMoreData// 加载更多完成且无更多数据
}
