/*
 * Makes an okhttp3.Cookie storable with Java serialization by writing its parts one by one, since
 * both cookie fields are transient. writeObject emits name, value, expiry, domain, path and four
 * flags in a fixed order, and readObject must read them back in that same order and rebuild a
 * Cookie into clientCookie. getCookie hands out clientCookie when present, otherwise the cookie
 * given to the constructor.
 */
package com.velmemex.driver.model.http.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializableHttpCookie implements Serializable {
  private static final long serialVersionUID = 6374381323722046732L;

  /**
   * Transient because the cookie is stored field by field in writeObject, not as an object.
   */
  private transient final okhttp3.Cookie cookie;
  private transient okhttp3.Cookie clientCookie;

  public SerializableHttpCookie(okhttp3.Cookie cookie) {
    this.cookie = cookie;
  }

  /**
   * 获取原始okhttp3.Cookie,当前使用的
   *
   * @return okhttp3.Cookie
   */
  public okhttp3.Cookie getCookie() {
    okhttp3.Cookie bestCookie = cookie;
    if (clientCookie != null) {
      bestCookie = clientCookie;
    }
    return bestCookie;
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    // after deserialization only clientCookie is set
    okhttp3.Cookie cookie = getCookie();
    out.writeObject(cookie.name());
    out.writeObject(cookie.value());
    // Written even for a non-persistent cookie; readObject then ignores it.
    out.writeLong(cookie.expiresAt());
    out.writeObject(cookie.domain());
    out.writeObject(cookie.path());
    out.writeBoolean(cookie.secure());
    out.writeBoolean(cookie.httpOnly());
    out.writeBoolean(cookie.hostOnly());
    out.writeBoolean(cookie.persistent());
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    String name = (String) in.readObject();
    String value = (String) in.readObject();
    long expiresAt = in.readLong();
    String domain = (String) in.readObject();
    String path = (String) in.readObject();
    boolean secure = in.readBoolean();
    boolean httpOnly = in.readBoolean();
    boolean hostOnly = in.readBoolean();
    // persistent flag decides whether expiresAt is restored
    boolean persistent = in.readBoolean();
    okhttp3.Cookie.Builder builder = new okhttp3.Cookie.Builder();
    builder = builder.name(name);
    builder = builder.value(value);
    builder = persistent ? builder.expiresAt(expiresAt) : builder;
    // The choice between hostOnlyDomain and domain is what restores the host-only flag, as the
    // builder has no separate setter for it.
    builder = hostOnly ? builder.hostOnlyDomain(domain) : builder.domain(domain);
    builder = builder.path(path);
    // secure() and httpOnly() take no argument, so they are only called when the flag was true.
    builder = secure ? builder.secure() : builder;
    builder = httpOnly ? builder.httpOnly() : builder;
    clientCookie = builder.build();
  }
}
