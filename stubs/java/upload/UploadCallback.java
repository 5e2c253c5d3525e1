// Stands in for Firebase measurement's upload callback (DispatchTask kind 11, not reached when the app runs).
package upload;

public interface UploadCallback {
}
