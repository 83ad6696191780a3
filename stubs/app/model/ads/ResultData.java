// Stand-in (stubs/): a remote-config result of a Google service (not rebuilt here) that app.model.ads.TaskContinuation
// carries as a renamed copy. Only the type is used.
package app.model.ads;

public class ResultData {
}
