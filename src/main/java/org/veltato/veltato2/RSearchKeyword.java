/*
 * Wraps a native search keyword that holds a text form and a binary form of both the keyword and
 * its mask, along with their lengths, a count and a type, each read and written through r_coreJNI.
 * Two constructors build an owning keyword. One takes strings plus an icase string and a boolean
 * type; the other takes byte buffers with explicit sizes. Keywords are handed to RSearch.kw_add
 * and reappear through RSearchHit.getKw as non-owning views.
 */
package org.veltato.veltato2;

public class RSearchKeyword {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  protected RSearchKeyword(long cPtr, boolean cMemoryOwn)
  {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(RSearchKeyword obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }

  protected void finalize()
  {
    delete();
  }

  public synchronized void delete()
  {
    if (this.swigCPtr != 0L)
    {
      if (this.swigCMemOwn)
      {
        this.swigCMemOwn = false;
        r_coreJNI.delete_RSearchKeyword(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
  }

  public void setKeyword(String value)
  {
    r_coreJNI.RSearchKeyword_keyword_set(this.swigCPtr, this, value); }

  public String getKeyword() { return r_coreJNI.RSearchKeyword_keyword_get(this.swigCPtr, this); }

  public void setBinmask(String value) {
    r_coreJNI.RSearchKeyword_binmask_set(this.swigCPtr, this, value); }

  public String getBinmask() { return r_coreJNI.RSearchKeyword_binmask_get(this.swigCPtr, this); }

  public void setBin_keyword(SWIGTYPE_p_unsigned_char value) {
    // Only the buffer address is stored here, and the length is a separate field set with
    // setKeyword_length.
    r_coreJNI.RSearchKeyword_bin_keyword_set(this.swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value)); }

  public SWIGTYPE_p_unsigned_char getBin_keyword() {
    long cPtr = r_coreJNI.RSearchKeyword_bin_keyword_get(this.swigCPtr, this);
    // Binary buffers come back as non-owning wrappers, and a 0 address yields null.
    return cPtr == 0L ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void setBin_binmask(SWIGTYPE_p_unsigned_char value) {
    r_coreJNI.RSearchKeyword_bin_binmask_set(this.swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(value)); }

  public SWIGTYPE_p_unsigned_char getBin_binmask() {
    long cPtr = r_coreJNI.RSearchKeyword_bin_binmask_get(this.swigCPtr, this);
    return cPtr == 0L ? null : new SWIGTYPE_p_unsigned_char(cPtr, false);
  }

  public void setKeyword_length(int value) {
    r_coreJNI.RSearchKeyword_keyword_length_set(this.swigCPtr, this, value); }

  public int getKeyword_length() { return r_coreJNI.RSearchKeyword_keyword_length_get(this.swigCPtr, this); }

  public void setBinmask_length(int value) {
    r_coreJNI.RSearchKeyword_binmask_length_set(this.swigCPtr, this, value); }

  public int getBinmask_length() { return r_coreJNI.RSearchKeyword_binmask_length_get(this.swigCPtr, this); }

  public void setCount(int value) {
    r_coreJNI.RSearchKeyword_count_set(this.swigCPtr, this, value); }

  public int getCount() { return r_coreJNI.RSearchKeyword_count_get(this.swigCPtr, this); }

  public void setType(int value) {
    r_coreJNI.RSearchKeyword_type_set(this.swigCPtr, this, value); }

  public int getType() { return r_coreJNI.RSearchKeyword_type_get(this.swigCPtr, this);
  }

  /**
   * The boolean type argument goes straight to the native constructor, while the int type field is
   * read back with getType.
   */
  public RSearchKeyword(String keyword, String binmask, String icase, boolean type)
  {
    this(r_coreJNI.new_RSearchKeyword__SWIG_0(keyword, binmask, icase, type), true);
  }

  /**
   * Sizes are given explicitly because the buffers are raw pointers that carry no length of their
   * own.
   */
  public RSearchKeyword(SWIGTYPE_p_unsigned_char binKeyword, int binKeywordSize, SWIGTYPE_p_unsigned_char binMask, int binMaskSize, String icase) {
    this(r_coreJNI.new_RSearchKeyword__SWIG_1(SWIGTYPE_p_unsigned_char.getCPtr(binKeyword), binKeywordSize, SWIGTYPE_p_unsigned_char.getCPtr(binMask), binMaskSize, icase), true);
  }
}
