/*
 * Hosts three tab fragments in a ViewPager that follows the bottom navigation; the order of tabIds
 * gives each tab's page index. It observes the update check for its own lifecycle. It also
 * observes MainActivityNavigator's event LiveData with observeForever, from onCreate until
 * onDestroy. The unread badge is refreshed on every resume, on event 5, and after a read mark for
 * event 6.
 */
package com.mitara.slms.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import app.main.MainActivityNavigator
import com.mitara.base.bean.EventData
import app.user.session.UserInfoStore
import com.mitara.base.ext.toast
import com.mitara.slms.R
import com.mitara.slms.databinding.ActivityMainBinding
import com.mitara.slms.popup.updateApp.CheckAppUpdateObserver
import com.mitara.slms.ui.home.HomeFragment
import com.mitara.slms.ui.login.LoginActivity
import com.mitara.slms.ui.me.MeFragment
import com.mitara.slms.ui.news.home.NewsFragment

/**
 * 主界面：首页、消息、我的三个页签（底部导航切换），进入时检查版本更新，
 * 消息页签上显示未读数；应用各处经 MainActivityNavigator 发来的重新登录事件在此处理。
 */
class MainActivity : AppCompatActivity() {
    private val viewModel by viewModels<MainViewModel>()
    private lateinit var binding: ActivityMainBinding
    /**
     * Must stay in the same order as the positions in getItem below.
     */
    private val tabIds = listOf(R.id.main_tab_home, R.id.main_tab_news, R.id.main_tab_me)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A limit equal to the page count keeps the other tabs' fragments alive while switching.
        binding.contentPager.offscreenPageLimit = tabIds.size
        binding.contentPager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = tabIds.size
            override fun getItem(position: Int): Fragment = when (position) {
                0 -> HomeFragment()
                1 -> NewsFragment()
                else -> MeFragment()
            }
        }
        binding.bottomNavigation.setOnItemSelectedListener {
            // The tapped item's id becomes a page index by its place in tabIds. Returning true
            // lets the navigation show the item as selected.
            binding.contentPager.currentItem = tabIds.indexOf(it.itemId)
            true
        }
        binding.contentPager.currentItem = HomeFragment.defaultIndex

        // Observed with this activity as owner, so CheckAppUpdateObserver stops when the activity
        // is destroyed.
        viewModel.checkAppUpdate().observe(this, CheckAppUpdateObserver(this))
        // Also while another screen is above (the user page's logout, the password change)
        MainActivityNavigator.events.observeForever(onEvent)
    }

    // code 1（token 失效）、2（退出登录）、3（权限变更）、7（密码已修改）：回到登录页, the screens above closed
    private val onEvent = Observer<EventData?> {
        // An event is handled once: cleared once delivered, so a main screen opened later (after a re-login) does not get it.
        if (it == null) return@Observer
        // The cleared null value comes back to this observer and returns at the null check above.
        MainActivityNavigator.events.postValue(null)
        if (it.code == 5) refreshUnreadNum()
        // code 6: a pushed message was opened; it is marked read and the count refreshed
        if (it.code == 6) viewModel.updateMessageRead(it.data as String).observe(this) { refreshUnreadNum() }
        if (it.code == 1 || it.code == 2 || it.code == 3 || it.code == 7) {
            // The session is cleared before the login screen starts. NEW_TASK with CLEAR_TASK then
            // removes every activity in the task, and finish ends this one.
            UserInfoStore.clearUserInfo()
            (it.data as? String).toast()
            startActivity(Intent(this, LoginActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }

    override fun onDestroy() {
        // observeForever is not tied to the lifecycle, so without this the observer would outlive
        // the activity and still handle events.
        MainActivityNavigator.events.removeObserver(onEvent)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        refreshUnreadNum()
    }

    private fun refreshUnreadNum() {
        // Each call makes a new request and observes its LiveData. A null count counts as 0. Above
        // 0 the dot shows the number; otherwise it is hidden and gone.
        viewModel.getUnreadNum().observe(this) {
            val count = it.data ?: 0
            if (count > 0) binding.messageDot.setRedDotNumber(count) else binding.messageDot.hideDot()
            binding.messageDot.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }
}
