package app.push

import android.content.Context
import com.onesignal.internal.c_2

abstract class ServiceLocator {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so only one instance is ever created.
         */
        private val provider = lazy { c_2() }

        /**
         * Returns the service provider, creating it on first use.
         */
        fun getServiceProvider(): c_2 {
            val ret = provider.value as c_2
            return ret
        }

        /**
         * Initializes the service provider with the given context.
         */
        fun initialize(context: Context): Boolean {
            // Every call runs initWithContext again on the same instance.
            return (provider.value as c_2).initWithContext(context, null);
        }
    }
}
