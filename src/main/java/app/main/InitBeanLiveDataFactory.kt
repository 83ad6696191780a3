/*
 * Supplier that makes a new empty MutableLiveData of InitBean on each call.
 */
package app.main

import androidx.lifecycle.MutableLiveData
import torvomex.Ooc0o.cco0.data.entities.InitBean

object InitBeanLiveDataFactory : (() -> MutableLiveData<InitBean>) {

    override fun invoke(): MutableLiveData<InitBean> {
        return MutableLiveData()
    }

}
