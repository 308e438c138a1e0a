/*
 * Turns an object into a URL-encoded string and back using Java object serialization. serialize
 * writes the object to bytes, maps each byte to one character and URL-encodes the text;
 * deSerialization undoes these steps in reverse, so only strings made by serialize are expected to
 * round-trip. Both methods print any exception and return null instead of throwing; for example,
 * an object that is not Serializable makes writeObject throw.
 */
package com.velrario.lgfd.mvp.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * obj序列化
 */
public class SerializeUtil {


    /**
     * 序列化
     *
     * @param object
     * @return
     */
    public static String serialize(Object object) {
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;
        try {
            // 序列化
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(object);

            // ISO-8859-1 maps each byte value 0 to 255 to exactly one char, so the bytes survive
            // the trip through a String, and URL-encoding keeps the result to ASCII.
            return URLEncoder.encode(baos.toString("ISO-8859-1"), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                oos.close();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    /**
     * 反序列化
     *
     * @param encodeStr
     * @return
     */
    public static Object deSerialization(String encodeStr) {

        ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;
        String str;
        try {
            str = URLDecoder.decode(encodeStr, "UTF-8");
            // ISO-8859-1 turns each char back into the exact byte serialize wrote.
            bais = new ByteArrayInputStream(str.getBytes("ISO-8859-1"));
            // 反序列化
            ois = new ObjectInputStream(bais);
            return ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (ois != null) {
                    ois.close();
                }
                if (bais != null) {
                    bais.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

}
