/*
 * Collects the parts of an HTTP request in mutable fields and turns them into a request through
 * build, which reads each field once. The body must already have the outgoing content type.
 * copyFrom makes this builder mirror another: it takes over the job, method and body and copies
 * the URL fields. It puts the parameters in a new container and merges in the headers and
 * attributes.
 */
package httpclient

import Na.e_2
import Na.i_2
import Qa.A_2
import Qa.C_2
import Qa.H_2
import Qa.I_2
import Qa.o_2
import Qa.p_2
import Qa.t_2
import Qa.u_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import app.vision.telemetry.A0_2
import app.vision.telemetry.u0_2

class RequestBuilder : t_2 {
    @JvmField
    val urlBuilder: C_2 = C_2()
    @JvmField
    var method: u_2 = u_2.b
    @JvmField
    val headers: o_2 = o_2()
    @JvmField
    var body: Any = Pa.c_2.a
    @JvmField
    var job: Job = SupervisorJob()
    @JvmField
    val attributes: cb.h_2 = A0_2.a()

    // The body must already have been transformed into outgoing content.
    fun build(): e_2 {
        val url: H_2 = this.urlBuilder.b()
        val method: u_2 = this.method
        val headers: p_2 = p_2(this.headers.b)
        // A body of any other type throws IllegalStateException naming that body.
        val body = this.body as? Ta.e_2 ?: throw IllegalStateException(("No request transformation found: " + this.body).toString())
        val executionContext: Job = this.job
        val attributes: cb.h_2 = this.attributes
        return e_2(url, method, headers, body, executionContext, attributes)
    }

    fun setOptionalAttribute(attribute: hb.a?) {
        // A null attribute removes the key instead of storing null.
        if (attribute != null) {
            this.attributes.d(i_2.a, attribute)
        } else {
            this.attributes.b().remove(i_2.a)
        }
    }

    fun copyFrom(builder: RequestBuilder) {
        this.job = builder.job
        this.method = builder.method
        this.body = builder.body
        this.setOptionalAttribute(builder.attributes.c(i_2.a) as hb.a?)
        val url: C_2 = this.urlBuilder
        val source: C_2 = builder.urlBuilder
        url.a_2 = source.a_2
        url.b = source.b
        url.c = source.c
        url.h = source.h
        url.e = source.e
        url.f = source.f
        // Parameters go into a new container filled from source.i, and url.j wraps that same
        // container.
        val parameters: A_2 = u0_2.a()
        A0_2.b(parameters, source.i)
        url.i = parameters
        url.j = I_2(parameters)
        url.g = source.g
        url.d = source.d
        url.h = url.h
        A0_2.b(this.headers, builder.headers)
        A0_2.h(this.attributes, builder.attributes)
    }
}
