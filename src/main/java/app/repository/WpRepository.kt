/*
 * Declares two lookups: chapters by program id and an image by image id, each delivered as an
 * Observable.
 */
package app.repository

import cl.ned.firestream.domainlayer.domain.model.Chapter
import cl.ned.firestream.domainlayer.domain.model.WPImage
import io.reactivex.Observable

interface WpRepository {
    fun getChapters(programId: String): Observable<List<Chapter>>
    fun getImage(imageId: String): Observable<WPImage>
}
