/*
 * Builds a new ThrottledCall that wraps a RefreshAction for the activity each time it is invoked.
 */
package app.ui2

import app.util.ThrottledCall

class ValueFactoryLambda ( private val activity: BookSourceActivity) : () -> ThrottledCall {


           override fun invoke(): ThrottledCall  {

                 return ThrottledCall(RefreshAction(activity))
           }


}
