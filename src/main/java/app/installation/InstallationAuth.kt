/*
 * A value type pairing an installation id with an auth token. Equality, hashing and toString all
 * use both nullable fields.
 */
package app.installation

class InstallationAuth(
  val fid: String?,
  val authToken: String?,
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is InstallationAuth) return false

    return fid == other.fid &&
            authToken == other.authToken
  }

  override fun hashCode(): Int {
    // Null fields hash as 0, so two instances whose fields are both null are equal and share the
    // same hash.
    var result = fid?.hashCode() ?: 0
    result = 31 * result + (authToken?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "FirebaseInstallationId(fid=$fid, authToken=$authToken)"
  }
}
