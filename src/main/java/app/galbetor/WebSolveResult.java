package app.galbetor;

/** Base of the results one network task hands from its background step to onPostExecute. */
public abstract class WebSolveResult {
}
