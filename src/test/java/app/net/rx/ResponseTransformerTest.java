/*
 * Checks that ResponseTransformer turns three kinds of failure into ApiException codes: a body
 * that is not JSON, an HTTP 503 from a local MockWebServer, and a refused connection. Each case
 * goes through failure, which subscribes a BaseObserver to the transformed stream and polls the
 * game until an error has been recorded.
 */
package app.net.rx;

import static org.junit.Assert.assertEquals;

import app.error.ErrorCode;
import app.model.ApiException;
import app.net.BaseObserver;
import app.net.impl.RetrofitProvider;

import io.reactivex.Observable;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.cocos2dx.console.Game;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResponseTransformerTest {

    @SuppressWarnings("unchecked")
    private static ApiException failure(Game game, Observable<ResponseBody> response) {
        // Collects whatever handleError receives; handleResult ignores results, so a stream that
        // succeeds leaves this list empty.
        List<Throwable> errors = new ArrayList<>();
        response.compose(ResponseTransformer.create()).subscribe(new BaseObserver<Object>() {
            @Override
            protected void handleError(Throwable e) {
                errors.add(e);
            }

            @Override
            protected void handleResult(Object result) {
            }
        });
        // Waits at most 250 × 20 ms = 5 s and stops as soon as one error is recorded; if none
        // arrives, get(0) throws IndexOutOfBoundsException and the test fails there.
        for (int i = 0; i < 250 && errors.isEmpty(); i++) {
            game.waitFor(20);
        }
        return (ApiException) errors.get(0);
    }

    @Test
    public void failuresAreMappedToTheirCodes() throws Exception {
        Game game = Game.start();
        MockWebServer server = new MockWebServer();
        // Port 0 lets the server take any free port on the loopback interface, and server.url
        // builds the request address from it.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        server.enqueue(new MockResponse().setResponseCode(503));
        int closedPort;
        // Binds a free loopback port with a backlog of 1 and closes it at once, so the port number
        // is known but nothing listens on it and the later request is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            closedPort = socket.getLocalPort();
        }

        // Observable.just supplies the body directly, so no network is involved; the HTML text
        // only fails JSON parsing.
        ApiException badJson = failure(game, Observable.just(
                ResponseBody.create(MediaType.parse("application/json"), "<html>oops</html>")));
        ApiException httpError = failure(game, RetrofitProvider.getApiService()
                .getQuery(server.url("/down").toString(), new HashMap<>()));
        ApiException refused = failure(game, RetrofitProvider.getApiService()
                .getQuery("http://127.0.0.1:" + closedPort + "/", new HashMap<>()));
        server.shutdown();

        assertEquals(ErrorCode.ERROR_JSON_PARSE.code, badJson.code);
        // An HTTP 503 is expected to map to the same code as a refused connection, not to a
        // separate HTTP code.
        assertEquals(ErrorCode.ERROR_NET_NOT_CONNECTION.code, httpError.code);
        assertEquals(ErrorCode.ERROR_NET_NOT_CONNECTION.code, refused.code);
    }
}
