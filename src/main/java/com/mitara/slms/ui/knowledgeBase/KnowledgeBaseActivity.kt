/*
 * Shows a toolbar screen with tabbed pages, built only from the pages the user's permission flags
 * from AppConfig allow. Each allowed page adds a title and a fragment in the same order. The pager
 * is then set up and the tab labels are filled from the collected titles.
 */
package com.mitara.slms.ui.knowledgeBase

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.mitara.base.activity.BaseActivity
import com.mitara.slms.R
import com.mitara.slms.ui.knowledgeBase.common.CommonProblemListFragment
import com.mitara.slms.ui.knowledgeBase.equipment.VelviViaListFragment
import com.mitara.slms.view.BehaviorFragmentPagerAdapter
import app.user.session.AppConfig
import java.util.Objects

class KnowledgeBaseActivity : BaseActivity() {

    override fun getContentLayoutId(): Int {
        return R.layout.activity_knowledge_base
    }

    override fun initData(savedInstanceState: Bundle?) {
        toolbarVisible = true
        titleView?.text = "知识库"

        // The lookup is nullable, so if the layout has no tab bar the pages still show without
        // tabs.
        val tabs: TabLayout? = findViewById(R.id.tablayout)
        val viewPager = findViewById<ViewPager>(R.id.viewpager)

        val pagerAdapter = BehaviorFragmentPagerAdapter(supportFragmentManager)
        val titles = mutableListOf<String>()
        // Adding the title and the fragment together keeps titles[i] matched to page i; if both
        // flags are false, the pager has no pages.
        if (AppConfig.getPermissionInfo().knowledge_base_equipment_knowledge_view) {
            titles.add("知识列表")
            pagerAdapter.addFragment(VelviViaListFragment())
        }
        if (AppConfig.getPermissionInfo().knowledge_base_faq_countermeasure_view) {
            titles.add("常见问题")
            pagerAdapter.addFragment(CommonProblemListFragment())
        }

        viewPager.adapter = pagerAdapter
        // Keeping as many off-screen pages as there are pages keeps every permitted fragment alive
        // while switching tabs.
        viewPager.offscreenPageLimit = pagerAdapter.count
        viewPager.currentItem = 0

        if (tabs != null) {
            tabs.setupWithViewPager(viewPager)
            for (i in titles.indices) {
                // setupWithViewPager makes one tab per page and titles has the same count, so each
                // getTabAt(i) finds a tab; requireNonNull throws if one were missing.
                Objects.requireNonNull<TabLayout.Tab>(tabs.getTabAt(i)).text = titles[i]
            }
        }
    }
}
