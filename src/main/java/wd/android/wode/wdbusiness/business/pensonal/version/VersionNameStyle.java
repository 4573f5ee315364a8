/*
 * Formats a digit string as a V-prefixed three-part version label.
 */
package wd.android.wode.wdbusiness.business.pensonal.version;

public class VersionNameStyle {
    private static VersionNameStyle versionNameStyle;

    private VersionNameStyle(){}
    public static VersionNameStyle getInstance(){
        if (versionNameStyle==null){
            versionNameStyle = new VersionNameStyle();
        }
        return versionNameStyle;
    }

    /**
     * 风格：V1.0.0
     * @param version
     * @return
     */
    public String getStyle_f(String version){

        String array[] = {"0", "0", "0"};
        for (int i=0;i<version.length();i++){
            char c=version.charAt(i);
            String s= String.valueOf(c);
            // The first three characters fill one part each, and every later character is appended
            // to the third part. For example, 1234 gives V1.2.34, 10 gives V1.0.0, and an empty
            // string gives V0.0.0.
            array[Math.min(i, 2)] = i > 2 ? array[2] + s : s;
        }

        return String.format("V%1$s.%2$s.%3$s",array[0],array[1],array[2]);
    }
}
