// Stand-in for Printooth's printing callback (com.mazenrashed:printooth), written from the app's calls.
package com.mazenrashed.printooth.utilities

interface PrintingCallback {
    fun connectingWithPrinter()
    fun connectionFailed(error: String)
    fun onError(error: String)
    fun onMessage(message: String)
    fun printingOrderSentSuccessfully()
}
