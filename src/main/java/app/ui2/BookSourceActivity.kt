package app.ui2

import androidx.appcompat.app.AppCompatActivity

/**
 * The reader's screen, opened by the splash when "defaultToRead" is set. Only the class is here
 * yet: the reader's members join it when the reader comes in.
 */
class BookSourceActivity : AppCompatActivity()
