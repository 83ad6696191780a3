/*
 * Asks the repository to run a job that reloads its sources.
 */
package app.ui3

suspend fun LaunchSuspendLambda(repository: ImportRepository) {
    repository.execute { ReloadSourcesCoroutine(repository) }
}
