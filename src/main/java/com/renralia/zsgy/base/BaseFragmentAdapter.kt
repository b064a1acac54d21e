/*
 * Supplies a list of fragments, with optional tab titles, to a ViewPager through
 * FragmentPagerAdapter.
 */
package com.renralia.zsgy.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class BaseFragmentAdapter : FragmentPagerAdapter {
    private var fragmentList: List<Fragment> = ArrayList()
    private var mTitles: List<String>? = null

    constructor(fm: FragmentManager, fragmentList: List<Fragment>) : super(fm) {
        this.fragmentList = fragmentList
    }

    constructor(fm: FragmentManager, fragmentList: List<Fragment>, mTitles: List<String>) : super(fm) {
        this.mTitles = mTitles
        // fragmentList is still the empty initial list here, so setFragments removes nothing.
        setFragments(fm, fragmentList, mTitles)
    }

    private fun setFragments(fm: FragmentManager, fragments: List<Fragment>, mTitles: List<String>) {
        this.mTitles = mTitles
        if (this.fragmentList != null) {
            val ft = fm.beginTransaction()
            for (fragment in fragmentList!!) {
                ft!!.remove(fragment)
            }
            ft?.commitAllowingStateLoss()
            // executePendingTransactions applies the commit now rather than later on the main
            // thread, so old fragments are gone before the list is swapped.
            fm.executePendingTransactions()
        }
        this.fragmentList = fragments
        notifyDataSetChanged()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (mTitles != null) {
            // Assumes mTitles has an entry for every page index; with no titles every page gets an
            // empty title.
            mTitles!![position]
        } else ""
    }

    override fun getItem(position: Int): Fragment = fragmentList[position]


    override fun getCount(): Int = fragmentList.size
}
