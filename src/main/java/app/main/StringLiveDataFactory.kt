/*
 * Supplier that makes a new empty string MutableLiveData on each call.
 */
package app.main

import androidx.lifecycle.MutableLiveData

object StringLiveDataFactory : (() -> MutableLiveData<String>) {

    override fun invoke(): MutableLiveData<String> {
        return MutableLiveData()
    }

}
