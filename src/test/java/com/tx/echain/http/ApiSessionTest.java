package com.tx.echain.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tx.echain.R;
import com.tx.echain.http.base.Api;

import java.net.InetAddress;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ApiSessionTest {

    @Test
    public void cookieSetByServerIsSentWithNextCall() throws Exception {
        HttpUrl base = HttpUrl.parse(RuntimeEnvironment.getApplication().getString(R.string.base_url));
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().addHeader("Set-Cookie", "JSESSIONID=abc; Path=/")
                    .setBody("{\"code\":\"0\",\"msg\":\"\",\"data\":{}}"));
            server.enqueue(new MockResponse().setBody("{\"code\":\"0\",\"msg\":\"\",\"data\":{}}"));
            server.start(InetAddress.getByName(base.host()), base.port());

            Api.getApiService().onMfLogin("13800000000", "123456", "").blockingFirst();
            Api.getApiService().getAboutUs().blockingFirst();

            RecordedRequest login = server.takeRequest();
            RecordedRequest next = server.takeRequest();
            assertNull(login.getHeader("Cookie"));
            assertEquals("JSESSIONID=abc; Path=/", next.getHeader("Cookie"));
        }
    }
}
