// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager), which no registry serves: a request with the
// header "Domain-Name: x" is sent to the base URL last put for domain x (scheme, host, port and base path).
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private final Map<String, HttpUrl> domains = new HashMap<>();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public synchronized void putDomain(String domainName, String domainUrl) {
        domains.put(domainName, HttpUrl.get(domainUrl));
    }

    public synchronized HttpUrl fetchDomain(String domainName) {
        return domains.get(domainName);
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(processRequest(chain.request()));
            }
        });
    }

    /** Requests are built on a base URL with an empty path, so the whole path is relative to the domain's. */
    public Request processRequest(Request request) {
        String name = request.header(DOMAIN_NAME);
        if (name == null) return request;
        HttpUrl domain = fetchDomain(name);
        Request.Builder builder = request.newBuilder().removeHeader(DOMAIN_NAME);
        if (domain == null) return builder.build();
        HttpUrl.Builder url = request.url().newBuilder().scheme(domain.scheme()).host(domain.host()).port(domain.port())
                .encodedPath("/");
        List<String> base = domain.encodedPathSegments();
        for (String segment : base) {
            if (!segment.isEmpty()) url.addEncodedPathSegment(segment);
        }
        for (String segment : request.url().encodedPathSegments()) {
            url.addEncodedPathSegment(segment);
        }
        return builder.url(url.build()).build();
    }
}
