/*
 * Hosts EditionChooserFragment in this activity's layout, with the base context passed through
 * BaseContextWrapper.wrap before it is attached.
 */
package com.quaterex.investing.editions_chooser.ui.activities

import android.content.Context
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import basecontext.BaseContextWrapper

import com.quaterex.investing.R

import editionchooserscreens.EditionChooserFragment

class EditionChooserActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(BaseContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edition_chooser)
        // The fragment is added only on a fresh start, because after recreation the system
        // restores the previous one and adding again would stack a second copy; the class simple
        // name is its tag.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(R.id.fragment_container, EditionChooserFragment(), EditionChooserFragment::class.java.simpleName).commit()
    }
}
