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
     * Each character becomes one part, so "123" becomes "V1.2.3". Characters past the third join
     * the last part, and missing parts are "0".
     */
    public String getStyle_f(String version){
        String str[]={"0","0","0"};
        for(int i=0;i<version.length();i++){
            str[Math.min(i,2)]=i>2?str[2]+version.charAt(i):String.valueOf(version.charAt(i));
        }
        return String.format("V%1$s.%2$s.%3$s",str[0],str[1],str[2]);
    }
}
