package com.quaterex.investing.databinding

import android.app.Application
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The settings screen's binding inflates its layout by the number the code holds and finds its list by id:
 * the resources, the numeric ids pinned in public.xml and the binding agree.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsFragmentBindingTest {

    @Test
    fun inflatesTheSettingsLayoutAndFindsItsList() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext<Application>())
        val binding = SettingsFragmentBinding.inflate(inflater)
        assertSame(binding.recyclerView, binding.root.findViewById<RecyclerView>(2131364286))
    }
}
