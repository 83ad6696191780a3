package app.ui2

class BookSourceActivity : androidx.appcompat.app.AppCompatActivity()
