// Stands in for Firebase measurement's upload callback (DispatchTask kind 11, reached by no job).
package upload;

public interface UploadCallback {
}
