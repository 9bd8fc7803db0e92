/*
 * Robolectric tests that inflate the app's data-binding layouts in a bare AppCompatActivity and
 * check which generated binding class each one produces. One test checks a single layout's class
 * and the title text it shows. The other walks every tag from the two layout maps. It inflates
 * each layout under the matching language qualifier and checks three things: the root view's tag,
 * the binding class name derived from the tag, and that every public view or nested binding field
 * is set.
 */
package com.quabebex.phonecloneapp.phonetransfer.databinding

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.quabebex.phonecloneapp.phonetransfer.LayoutIdMap
import com.quabebex.phonecloneapp.phonetransfer.R
import mapping.LayoutIdTable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {

    /**
     * Builds and creates a fresh activity on each call, so inflation gets a themed context that
     * reflects whatever qualifiers are set at that moment.
     */
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()

    @Test
    fun guideLayoutInflatesIntoItsBinding() {
        val activity = activity()
        val binding = DataBindingUtil.inflate<ActivityGuideBinding>(
            activity.layoutInflater, R.layout.activity_guide, null, false
        )

        assertEquals(ActivityGuideBindingImpl::class.java, binding.javaClass)
        assertEquals(activity.getString(R.string.guide_title1), binding.tvGuideTitle.text.toString())
    }

    /** Every tag the mappers name: its layout carries that root tag and binds with all fields set. */
    @Test
    fun everyMappedLayoutBindsThroughItsTag() {
        // Both maps give tag to layout id. The first is read through casts and the second
        // directly. The + concatenates the lists, so a tag listed in both maps is checked twice.
        val tags = (LayoutIdMap.layoutIds as Map<*, *>).entries.map { it.key as String to it.value as Int } +
            LayoutIdTable.layoutIds.entries.map { it.key to it.value }
        // Tags starting with layout-ar/ belong to the Arabic resource folder, so they are checked
        // as a separate group under the ar qualifier.
        val (arabicTags, defaultTags) = tags.partition { it.first.startsWith("layout-ar/") }
        for ((arabic, group) in listOf(false to defaultTags, true to arabicTags)) {
            // Qualifiers are set before the activity is built, so the activity created next
            // inflates the ar or en resources.
            RuntimeEnvironment.setQualifiers(if (arabic) "ar" else "en")
            val activity = activity()
            // activity_clone_select hosts the phone clone navigation; a plain fragment stands in for it here.
            activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String) = Fragment()
            }
            for ((tag, layoutId) in group) {
                val root = activity.layoutInflater.inflate(layoutId, null, false)
                assertEquals(tag, root.tag)
                val binding = DataBindingUtil.bind<ViewDataBinding>(root)!!
                // Derives the expected class name from the tag. For example,
                // layout/activity_guide_0 drops the folder prefix and the trailing _0, and each
                // underscore-separated part is capitalised, giving ActivityGuide.
                val name = tag.substringAfter('/').removeSuffix("_0").split('_')
                    .joinToString("") { it.replaceFirstChar(Char::uppercase) }
                // The Arabic group expects a distinct generated class ending in BindingArImpl
                // rather than BindingImpl.
                assertEquals(tag, name + if (arabic) "BindingArImpl" else "BindingImpl", binding.javaClass.simpleName)
                // Runs pending binding expressions first, so any that throws fails here, for this
                // tag.
                binding.executePendingBindings()
                // The public view and binding fields are declared on the binding's superclass
                // rather than on the Impl class itself, so that is where they are read.
                for (field in binding.javaClass.superclass.declaredFields) {
                    if (Modifier.isPublic(field.modifiers) && (View::class.java.isAssignableFrom(field.type) ||
                            ViewDataBinding::class.java.isAssignableFrom(field.type))) {
                        assertNotNull("$tag ${field.name}", field.get(binding))
                    }
                }
            }
        }
    }
}
