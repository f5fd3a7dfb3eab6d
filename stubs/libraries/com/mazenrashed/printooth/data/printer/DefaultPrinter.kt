// Stand-in for Printooth's printer constants (com.mazenrashed:printooth), written from the app's calls.
package com.mazenrashed.printooth.data.printer

class DefaultPrinter {
    companion object {
        const val ALIGNMENT_LEFT: Byte = 0
        const val ALIGNMENT_CENTER: Byte = 1
        const val EMPHASIZED_MODE_NORMAL: Byte = 0
        const val CHARCODE_PC1252: Byte = 16
    }
}
