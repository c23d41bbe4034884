/*
 * Holds one featured video: text details, match scores, media links, timing and publish flags,
 * each defaulting to empty, zero or false.
 */
package cl.ned.firestream.domainlayer.domain.model

class FeaturedVideo {
    var id: String = ""
    var title: String = ""
    var description: String = ""
    var subtitle: String = ""
    var localTeamScore: String = ""
    var awayTeamScore: String = ""
    var teamScoring: String = ""
    var image: String = ""
    var url: String = ""
    var matchId: String = ""
    var recordedAt: String = ""
    var exportAt: String = ""
    var match: String = ""
    var type: String = ""
    /**
     * Starts as a fresh Program, never null, and is kept apart from the numeric programId.
     */
    var program: Program = Program()
    var programId: Long = 0
    var duration: Long = 0
    var featured: Boolean = false
    var published: Boolean = false
}
