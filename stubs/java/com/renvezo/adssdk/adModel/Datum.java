// Stands in for the RenveZo ad SDK's ad-config entry model (ApiInterface, reached by no job).
package com.renvezo.adssdk.adModel;

public class Datum {
}
