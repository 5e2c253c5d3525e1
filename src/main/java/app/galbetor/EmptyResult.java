package app.galbetor;

public final class EmptyResult extends PageFetchResult {
}
