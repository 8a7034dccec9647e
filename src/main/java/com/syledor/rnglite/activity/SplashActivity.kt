package com.syledor.rnglite.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.syledor.rnglite.R

/**
 * The launcher: every widget and notification intent comes in here first.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
    }
}
