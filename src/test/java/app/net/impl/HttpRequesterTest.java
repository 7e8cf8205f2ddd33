package app.net.impl;

import static org.junit.Assert.assertEquals;

import app.callback.ResultCallback;
import app.model.ApiResult;
import app.net.HttpMethod;

import io.reactivex.disposables.Disposable;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.cocos2dx.console.Game;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpRequesterTest {

    private final MockWebServer server = new MockWebServer();
    private Game game;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system choose a free port; server.url then gives the real address.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        game = Game.start();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * The model the answers' data is read into.
     */
    static class User {
        /**
         * The field name matches the name key under data in the answer body.
         */
        String name;
    }

    private <T> ApiResult<T> request(HttpMethod method, HashMap<String, Object> params, Class<T> typeOfT) {
        List<ApiResult<T>> results = new ArrayList<>();
        Disposable subscription = HttpRequester.getInstance()
                .request(server.url("/api/user").toString(), method, params, typeOfT)
                .subscribe(results::add);
        // At most 250 waits of 20; if nothing arrives, results.get(0) below throws
        // IndexOutOfBoundsException instead of hanging the test.
        for (int i = 0; i < 250 && results.isEmpty(); i++) {
            game.waitFor(20);
        }
        // Disposed once a result is read, so the subscription does not outlive the test.
        subscription.dispose();
        return results.get(0);
    }

    @Test
    public void requestGetReadsTheAnswerIntoApiResult() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0,\"msg\":\"ok\",\"data\":{\"name\":\"neo\"}}"));
        HashMap<String, Object> params = new HashMap<>();
        // A GET sends its params as a query, so id 7 becomes ?id=7 on the path.
        params.put("id", 7);

        ApiResult<User> result = request(HttpMethod.GET, params, User.class);

        assertEquals(0, result.code);
        assertEquals("ok", result.msg);
        assertEquals("neo", result.data.name);
        assertEquals("/api/user?id=7", server.takeRequest().getPath());
    }

    @Test
    public void requestPostSendsAFormAndReadsApiResult() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":3,\"msg\":\"taken\"}"));
        HashMap<String, Object> params = new HashMap<>();
        params.put("name", "neo");

        // Object.class because this answer has no data; only code and msg are checked.
        ApiResult<Object> result = request(HttpMethod.POST, params, Object.class);

        assertEquals(3, result.code);
        assertEquals("taken", result.msg);
        RecordedRequest recorded = server.takeRequest();
        assertEquals("POST", recorded.getMethod());
        assertEquals("name=neo", recorded.getBody().readUtf8());
    }

    @Test
    public void uploadPostsTheDataWithTheToken() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"key\":\"f1\"}"));
        // A one-element array lets the anonymous callback store the answer; onError stores the
        // code and message so a failure shows in the assertion.
        String[] answer = new String[1];

        HttpRequester.getInstance().upload(server.url("/upload").toString(), "tk", "payload", new ResultCallback() {
            @Override
            public void onSuccess(String data) {
                answer[0] = data;
            }

            @Override
            public void onError(int code, String msg) {
                answer[0] = code + " " + msg;
            }
        });
        for (int i = 0; i < 250 && answer[0] == null; i++) {
            game.waitFor(20);
        }

        // onSuccess receives the raw body text, not an ApiResult.
        assertEquals("{\"key\":\"f1\"}", answer[0]);
        RecordedRequest recorded = server.takeRequest();
        // The token goes in an UpToken Authorization header, and the data is sent as an
        // octet-stream body.
        assertEquals("UpToken tk", recorded.getHeader("Authorization"));
        assertEquals("application/octet-stream", recorded.getHeader("Content-Type"));
        assertEquals("payload", recorded.getBody().readUtf8());
    }
}
