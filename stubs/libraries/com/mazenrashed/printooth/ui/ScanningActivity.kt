// Stand-in for Printooth's printer scanning screen (com.mazenrashed:printooth): there is no Bluetooth
// device to find, so it pairs the stand-in printer and returns RESULT_OK.
package com.mazenrashed.printooth.ui

import android.app.Activity
import android.os.Bundle
import com.mazenrashed.printooth.Printooth

class ScanningActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Printooth.setPrinter("Stand-in printer", "00:00:00:00:00:01")
        setResult(RESULT_OK)
        finish()
    }
}
