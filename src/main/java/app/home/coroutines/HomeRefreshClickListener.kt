/*
 * Turns on the swipe-refresh spinner and asks the view model to reload home info, reaching the
 * fragment through the initializer.
 */
package app.home.coroutines

import android.view.View

class HomeRefreshClickListener(private val initializer: EditModuleDialogInitializer) : View.OnClickListener {
    override fun onClick(v: View?) {
        initializer.fragment.binding.also { binding ->
            binding.swipeRefreshLayout.isRefreshing = true
            initializer.fragment.viewModel.updateInfo()
        }
    }
}
