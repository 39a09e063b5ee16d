/* The shared utility types, %included by each module whose JNI class declares their natives. */
%insert("begin") %{
#include "r_asm.h"
%}
%extend RList {
  RList() { return r_list_new(); }
  ~RList() { r_list_free($self); }
  void append(void *data) { r_list_append($self, data); }
  void prepend(void *data) { r_list_prepend($self, data); }
  RListIter *iterator() { return $self->head; }
  ut32 length() { return r_list_length($self); }
  bool del_n(int n) { return r_list_del_n($self, n); }
  bool get_top() { return r_list_get_top($self) != NULL; }
  void *pop() { return r_list_pop($self); }
}
%extend RListIter {
  void *get_data() { return $self->data; }
  RListIter *get_next() { return $self->n; }
}
%extend RNum {
  RNum(RNumCallback *cb, void *user) { return (RNum *)calloc(1, sizeof(RNum)); }
  ~RNum() { free($self); }
  ut64 get(const char *str) { return r_num_get($self, str); }
  ut64 math(const char *str) { return r_num_math($self, str); }
}
%extend RRange {
  RRange() { return r_range_new(NULL); }
  RRange(const char *str) { return r_range_new(str); }
  ~RRange() { r_range_free($self); }
  RRangeItem *item_get(ut64 addr) { return r_range_item_get($self, addr); }
  ut64 size() { return r_range_size($self); }
  ut64 add_from_string(const char *str) { return r_range_add_from_string($self, str); }
  bool contains(ut64 addr) { return r_range_item_get($self, addr) != NULL; }
  bool sort() { return r_range_sort($self); }
  bool list(bool rad) { return r_range_list($self, rad); }
  bool get_n(int n, ut64 *fr, ut64 *to) { return r_range_get_n($self, n, fr, to); }
  RRange *inverse(ut64 fr, ut64 to, int flags) { return r_range_inverse($self, fr, to, flags); }
}
%extend RBuffer {
  RBuffer() { return r_buf_new(); }
  ~RBuffer() { r_buf_free($self); }
  int read_at(ut64 addr, ut8 *buf, int len) { return r_buf_read_at($self, addr, buf, len); }
  int write_at(ut64 addr, ut8 *buf, int len) { return r_buf_write_at($self, addr, buf, len); }
  bool set_bytes(ut8 *buf, int len) { return r_buf_set_bytes($self, buf, len); }
}
