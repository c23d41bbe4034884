/*
 * Keeps pages and tab titles for a FragmentPagerAdapter as two parallel lists, so index i gives
 * both a fragment and its title.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(supportFragmentManager: FragmentManager) : FragmentPagerAdapter(supportFragmentManager) {

    val fragments = ArrayList<Fragment>()
    val tabNames = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String) {
        // Both lists grow together; positions past their end throw IndexOutOfBoundsException in
        // getItem and getPageTitle.
        tabNames.add(title)
        fragments.add(fragment)
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }


    override fun getPageTitle(position: Int): CharSequence? {
        return tabNames[position]
    }
}
