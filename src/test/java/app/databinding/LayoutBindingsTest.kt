package app.databinding

import android.app.Application
import android.os.Looper
import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import cl.ned.firestream.DataBinderMapperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutBindingsTest {

    /**
     * Every layout the app's mapper names, inflated through DataBindingUtil (activity layouts
     * through setContentView, as activities do), becomes its generated binding: each view id the
     * binding maps is in the layout with the type the binding casts it to, every view field the
     * binding exposes holds a view of that layout, and the first rebind runs.
     */
    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The screens the layouts host are other tests' business: only the navigation host is real.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == NavHostFragment::class.java.name) super.instantiate(classLoader, className)
                else Fragment()
        }
        val res = activity.resources

        for ((tag, layoutId) in DataBinderMapperImpl.InnerLayoutIdLookup.sKeys) {
            val name = res.getResourceEntryName(layoutId)
            assertEquals("layout/${name}_0", tag)
            val binding: ViewDataBinding? = if (name.startsWith("activity_"))
                DataBindingUtil.setContentView(activity, layoutId)
            else
                DataBindingUtil.inflate(activity.layoutInflater, layoutId, null, false)
            assertNotNull(name, binding)
            binding!!

            val viewIds = binding.javaClass.declaredFields
                .single { Modifier.isStatic(it.modifiers) && it.type == SparseIntArray::class.java }
                .get(null) as SparseIntArray
            for (i in 0 until viewIds.size()) {
                assertNotNull("$name: ${res.getResourceEntryName(viewIds.keyAt(i))}",
                    binding.root.findViewById<View>(viewIds.keyAt(i)))
            }
            var c: Class<*> = binding.javaClass
            while (c != ViewDataBinding::class.java) {
                for (f in c.declaredFields.filter { View::class.java.isAssignableFrom(it.type) }) {
                    f.isAccessible = true
                    val view = f.get(binding)
                    assertTrue("$name: ${f.name}", f.type.isInstance(view) &&
                        generateSequence(view as View) { it.parent as? View }.contains(binding.root))
                }
                c = c.superclass
            }

            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(name, binding.hasPendingBindings())
        }
    }
}
