package wd.android.wode.wdbusiness.platform.pensonal.version;

public class VersionNameStyle {
    private static VersionNameStyle versionNameStyle;
    private VersionNameStyle(){};
    /**
     * Created on first call; the instance holds no state.
     */
    public static VersionNameStyle getInstance(){
        if(versionNameStyle==null){
            versionNameStyle=new VersionNameStyle();
        }
        return versionNameStyle;
    }
    /**
     * Each character becomes one part, so "123" becomes "V1.2.3". More than three characters
     * throws ArrayIndexOutOfBoundsException, and fewer leave "null" in the missing parts.
     */
    public String getStyle_f(String version){
        String str[]=new String[3];
        for(int i=0;i<version.length();i++){
            str[i]=String.valueOf(version.charAt(i));
        }
        return String.format("V%1$s.%2$s.%3$s",str[0],str[1],str[2]);
    }
}
