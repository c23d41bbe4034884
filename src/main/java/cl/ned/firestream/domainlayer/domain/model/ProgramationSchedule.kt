/*
 * Holds a response code and a map from string keys to lists of strings, empty by default.
 */
package cl.ned.firestream.domainlayer.domain.model

import java.util.ArrayList
import java.util.HashMap

class ProgramationSchedule {
    var respondeCode: String = ""
    var results: HashMap<String, ArrayList<String>> = HashMap<String, ArrayList<String>>()
}
