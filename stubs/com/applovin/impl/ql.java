// Stand-in (stubs/) for an internal class of the AppLovin SDK (an ad service not rebuilt here; no ad ever fills):
// an ad event handed to app.model.ads.TaskContinuation. Only the type is used.
package com.applovin.impl;

public class ql {
}
