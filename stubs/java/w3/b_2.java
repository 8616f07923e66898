/*
 * Stand-in for Amazon APS's bid callback (the app imports it as w3.b_2): a() gets a bid, b() an
 * error. See com.amazon.device.ads.i_2.
 */
package w3;

import com.amazon.device.ads.j_2;

public interface b_2 {

    void a(j_2 response);

    void b(com.amazon.device.ads.b_2 error);
}
