// Stand-in for Printooth's printables (com.mazenrashed:printooth), written from the app's calls.
package com.mazenrashed.printooth.data.printable

interface Printable

/** Text with its print settings; the settings are kept but the stand-in printer only writes the text. */
class TextPrintable private constructor(
    val text: String,
    val alignment: Byte,
    val emphasizedMode: Byte,
    val characterCode: Byte,
    val newLinesAfter: Int
) : Printable {
    class Builder {
        private var text = ""
        private var alignment: Byte = 0
        private var emphasizedMode: Byte = 0
        private var characterCode: Byte = 0
        private var newLinesAfter = 0

        fun setText(text: String) = apply { this.text = text }
        fun setAlignment(alignment: Byte) = apply { this.alignment = alignment }
        fun setEmphasizedMode(mode: Byte) = apply { this.emphasizedMode = mode }
        fun setCharacterCode(code: Byte) = apply { this.characterCode = code }
        fun setNewLinesAfter(lines: Int) = apply { this.newLinesAfter = lines }
        fun build(): Printable = TextPrintable(text, alignment, emphasizedMode, characterCode, newLinesAfter)
    }
}
