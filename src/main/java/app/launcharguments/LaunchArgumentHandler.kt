/*
 * Base class for launch argument handlers. parseArguments decodes a JSON object string with Gson
 * into a map and passes it to the subclass's handleArguments, which decides what each entry
 * overrides.
 */
package app.launcharguments

import logging.Logger
import com.google.gson.Gson
import java.util.HashMap

abstract class LaunchArgumentHandler {

    abstract fun handleArguments(arguments: Map<String, Any>)

    // Parses a JSON object of arguments and hands it to handleArguments.
    fun parseArguments(argumentsString: String?) {
        val gson = Gson()

        if (argumentsString != null) {
            try {
                // Gson decodes untyped JSON numbers as Double, so subclasses see 5 as 5.0.
                // Malformed JSON throws inside the try and is only logged.
                val argumentsList = gson.fromJson(argumentsString, HashMap::class.java)

                handleArguments(arguments = argumentsList as Map<String, Any>)
            } catch (exception: Exception) {
                Logger.log(exception)
            }
        }
    }
}
