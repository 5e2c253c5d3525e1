// Stands in for the RenveZo ad SDK's ad-config response model (ApiInterface, not reached when the app runs).
package com.renvezo.adssdk.adModel;

public class Response<T> {
}
