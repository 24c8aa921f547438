package com.mivotro.packet.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.mivotro.packet.util.MyContextWrapper

/** The older client's screens: their resources resolve in English. */
abstract class BaseActivity : AppCompatActivity() {
    /**
     * The wrapper is applied before super, so every resource this screen loads resolves in
     * English.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MyContextWrapper.withEnglishLocale(newBase))
    }
}
