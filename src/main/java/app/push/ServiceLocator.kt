package app.push

import android.content.Context
import com.onesignal.internal.OneSignalImp

abstract class ServiceLocator {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so only one instance is ever created.
         */
        private val provider = lazy { OneSignalImp() }

        /**
         * Returns the service provider, creating it on first use.
         */
        fun getServiceProvider(): OneSignalImp {
            val ret = provider.value as OneSignalImp
            return ret
        }

        /**
         * Initializes the service provider with the given context.
         */
        fun initialize(context: Context): Boolean {
            // Every call runs initWithContext again on the same instance.
            return (provider.value as OneSignalImp).initWithContext(context, null);
        }
    }
}
